package type

/** The profile gender, under the name the network layer uses. */
typealias Gender = schema.Gender
