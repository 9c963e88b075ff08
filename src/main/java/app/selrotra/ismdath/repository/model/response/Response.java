/*
 * Empty base type extended by most response classes; it adds no members.
 */
package app.selrotra.ismdath.repository.model.response;

public class Response {

}
