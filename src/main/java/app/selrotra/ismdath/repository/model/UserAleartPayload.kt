/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package app.selrotra.ismdath.repository.model

class UserAleartPayload
{}
