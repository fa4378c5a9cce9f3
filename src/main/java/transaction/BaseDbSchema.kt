package transaction

import app.serial.DbDriver

/**
 * Only forwards the driver to DatabaseTransaction and declares nothing itself.
 */
abstract class BaseDbSchema(driver: DbDriver) : DatabaseTransaction(driver)
