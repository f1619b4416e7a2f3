/*
 * An interface that declares no members, so implementing it requires nothing.
 */
package o

public interface OutlineButtonPreview
