/*
 * Empty base type that response classes such as GetIsmDathListResponse extend.
 */
package app.selrotra.ismdath.domain.model.response;

public class Response {
}
