// Routes of the server stand-in for the user's history: the list of history entries under
// data.json's "history".
package stubs

fun ApiServer.historyRoutes() {
    route("GET", "/v1/history") { data["history"] }
}
