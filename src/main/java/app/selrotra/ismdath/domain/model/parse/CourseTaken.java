/*
 * Parse CoursesTaken row linking to a batch through its course_batch pointer, cast to
 * CoursesBatch.
 */
package app.selrotra.ismdath.domain.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("CoursesTaken")
public class CourseTaken extends ParseObject {
    public CoursesBatch getCourseBatch() {
        return (CoursesBatch) getParseObject("course_batch");
    }
}
