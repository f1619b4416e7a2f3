/*
 * A singleton of the registrar module, resolved only as itself.
 */
package o

class DccRegistration
