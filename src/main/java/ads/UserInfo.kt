/*
 * Holds optional user attributes; the no-argument constructor leaves all four fields null.
 */
package ads

import app.model.Gender

data class UserInfo(
        var email: String?,
        var gender: Gender?,
        var maximumAdContentRating: MaxCRatingValues?,
        var yearOfBirth: Int?
) {
    constructor() : this(null, null, null, null)
}
