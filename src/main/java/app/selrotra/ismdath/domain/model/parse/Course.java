/*
 * Parse Courses row with a name and a numeric course_id, which reads as 0 when missing.
 */
package app.selrotra.ismdath.domain.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Courses")
public class Course extends ParseObject {
    public Integer getCourseId() {
        return getInt("course_id");
    }

    public String getName() {
        return getString("name");
    }
}
