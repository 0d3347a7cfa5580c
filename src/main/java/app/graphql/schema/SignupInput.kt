package app.graphql.schema

import com.apollographql.apollo3.api.Optional

/**
 * Optional sign-up details sent with a registration; an Absent field is left out of the request.
 */
data class SignupInput(
    val refCode: Optional<String?> = Optional.Absent,
    val affData: Optional<String?> = Optional.Absent,
    val registrationBonusId: Optional<Int?> = Optional.Absent,
    val marketingUuid: Optional<String?> = Optional.Absent,
    val pushSubscriptionData: Optional<String?> = Optional.Absent,
)
