/*
 * Lists the pages of a pager, in their order.
 */
package app

interface PageSource {
    fun getPages(): List<Page>
}
