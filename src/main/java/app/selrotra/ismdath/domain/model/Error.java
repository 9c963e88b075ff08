/*
 * An empty class; inside this package the simple name Error means this class, not java.lang.Error.
 */
package app.selrotra.ismdath.domain.model;

public class Error {

}
