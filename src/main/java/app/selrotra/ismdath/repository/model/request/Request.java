/*
 * Empty base for request types; it declares no fields or methods.
 */
package app.selrotra.ismdath.repository.model.request;

public class Request {
}
