/*
 * The input component states handed to a ContextAttachable when it is attached.
 */
package app

class InputComponentStates
