// The context a StyleResolver resolves styles in.
package app

interface StyleKey
