package app.carddb

/**
 * The database that AuthDbAccess opens; CardDao reads and writes through it.
 */
interface AuthDbPort
