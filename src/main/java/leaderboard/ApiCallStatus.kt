/*
 * Holds four mutable load flags, each false until set.
 */
package leaderboard

data class ApiCallStatus(
    var isProfileLoaded: Boolean = false,
    var isLeaderboardLoaded: Boolean = false,
    var isAchievementLoaded: Boolean = false,
    var isLanguageLoaded: Boolean = false
)
