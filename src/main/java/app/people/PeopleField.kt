/*
 * Fixed set of seven people profile fields, each paired with its string key.
 */
package app.people

enum class PeopleField(val key: String) {
    Name("name"),
    Email("email"),
    Phone("phone"),
    Photo("photo"),
    Gender("gender"),
    Age("age"),
    Cheater("cheater");
}
