package app.list

/**
 * A country of the phone picker: ISO region code, display name and dial code with its "+".
 */
data class Country(val countryCode: String, val name: String, val phoneCode: String)
