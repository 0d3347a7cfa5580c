/*
 * Mutable profile model; email and its confirmation are read-only.
 */
package app.list

import com.valberel.custom.GetProfileQuery
import schema.Gender

/**
 * The user's profile as the profile screen edits it; the names, gender and phone change in place
 * until they are saved.
 */
class ProfileData(
    var firstName: String?,
    var lastName: String?,
    var gender: Gender?,
    var phone: String?,
    val email: String?,
    val emailConfirmed: Boolean?,
    var birthday: String?
) {
    /**
     * Builds from a fetched session: the session's userName goes into firstName, and lastName
     * starts null.
     */
    constructor(session: GetProfileQuery.Session) :
        this(session.userName, null, session.gender, session.phone, session.email, session.emailConfirmed, session.birthday)
}
