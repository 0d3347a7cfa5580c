package models

import com.valberel.custom.EventData

/**
 * A new message for the messages screen, with its date as shown.
 */
data class MessageItem(val message: EventData.Content, val date: String)
