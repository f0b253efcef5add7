package utils

import android.app.Application
import app.model.Gender
import app.people.EventValue
import app.people.PeopleBooleanParameter
import app.people.PeopleDoubleParameter
import app.people.PeopleEmptyParameter
import app.people.PeopleGenderParameter
import app.people.PeopleLongParameter
import app.people.PeopleStringParameter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppUtilsJsonTest {
    @Test
    fun peopleParametersRoundTripThroughOneKeyObjects() {
        val params = linkedMapOf<String, EventValue>(
            "name" to PeopleStringParameter("Ann"),
            "age" to PeopleLongParameter(30),
            "gender" to PeopleGenderParameter(Gender.Female),
            "cheater" to PeopleBooleanParameter(true),
            "score" to PeopleDoubleParameter(2.5),
            "nick" to PeopleEmptyParameter(),
        )
        val json = AppUtils.mapToJsonString(params)
        assertEquals("""[{"name":"Ann"},{"age":30},{"gender":"Female"},{"cheater":true},{"score":2.5},{"nick":null}]""", json)
        assertEquals(params, AppUtils.parseJsonToMap(json))
    }
}
