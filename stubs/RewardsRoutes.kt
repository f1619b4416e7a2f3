// Routes of the server stand-in for the user's rewards: tier, stars and coupons under data.json's
// "rewards".
package stubs

fun ApiServer.rewardsRoutes() {
    route("GET", "/rewards") { data["rewards"] }
}
