/*
 * The receiver of a service's setup block.
 */
package app

class BaseSetup
