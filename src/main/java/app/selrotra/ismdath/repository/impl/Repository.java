/*
 * Empty base class that the repository implementation extends; it adds nothing.
 */
package app.selrotra.ismdath.repository.impl;

public class Repository {

}
