/*
 * A font of image requests, made by its factory.
 */
package app

interface FontSpec {
  interface Factory
}
