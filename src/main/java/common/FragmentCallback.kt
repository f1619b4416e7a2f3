/*
 * What a screen hands to the fragment it hosts, for the fragment to call back on (see FooterHost).
 */
package common

interface FragmentCallback
