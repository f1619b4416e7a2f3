// Stand-in route of the app's settings (data.json's "appSettings"): GET answers them.
package stubs

fun ApiServer.appSettingsRoutes() {
    route("GET", "/app-settings") { data["appSettings"] }
}
