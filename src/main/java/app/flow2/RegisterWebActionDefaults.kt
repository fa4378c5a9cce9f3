package app.flow2

/**
 * Has no members; it is only a type name.
 */
class RegisterWebActionDefaults
