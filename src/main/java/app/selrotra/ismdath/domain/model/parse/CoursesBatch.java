/*
 * Parse CourseBatch row holding a name and a course pointer, returned cast to Course.
 */
package app.selrotra.ismdath.domain.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("CourseBatch")
public class CoursesBatch extends ParseObject {
    public Course getCourse() {
        return (Course) getParseObject("course");
    }

    public String getName() {
        return getString("name");
    }
}
