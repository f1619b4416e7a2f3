/*
 * Marks a byte buffer type.
 */
package app

interface BufferContract
