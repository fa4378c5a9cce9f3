/*
 * Base for database schemas, giving subclasses SQLDelight's transaction support over a driver.
 */
package transaction

import app.cash.sqldelight.TransacterImpl as DatabaseTransaction
import app.cash.sqldelight.db.SqlDriver as DbDriver

abstract class BaseDbSchema(driver: DbDriver) : DatabaseTransaction(driver)
