// Loads typefaces; Loader loads one font resource.
package o

interface TypefaceLoader {
    interface Loader
}
