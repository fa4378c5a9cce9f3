/*
 * Starts Koin with the Robolectric application as context and only SetupBlock.dataModule. It takes
 * the card database from the AuthDbPort binding and writes one InvoicePriceVisibilityDB row
 * through the raw driver. It then reads the row back with InvoicePriceVisibilityQuery, so the
 * module's schema and the query's columns must agree.
 */
package app.db.auth

import android.app.Application
import app.carddb.AuthDbPort
import app.carddb.InvoicePriceVisibilityQuery
import app.di12.SetupBlock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The data module opens the card database over its schema: a row written through the driver that
// Koin holds is read back by the app's own query class.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardDatabaseBindingTest {
    @Test
    fun dataModuleOpensTheCardDatabaseOverItsSchema() {
        val koin = koinApplication {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module { SetupBlock.dataModule(this) })
        }.koin
        // The cast ties the test to AuthDbAccess being what dataModule binds for AuthDbPort.
        val database = (koin.get<AuthDbPort>() as AuthDbAccess).authDb
        // Two parameters, bound at indexes 0 and 1 in the order of the column list.
        database.sqlDriver.execute(null, "INSERT INTO InvoicePriceVisibilityDB(cardId, isVisibleInvoicePrice) VALUES (?, ?)", 2) {
            bindString(0, "card-1")
            bindLong(1, 0L)
        }
        // The mapper reads column 1 as a boolean, and executeAsOne needs exactly one row for
        // card-1.
        val visible = InvoicePriceVisibilityQuery(database, "card-1") { it.getBoolean(1)!! }.executeAsOne()
        // The stored 0 reads back as false.
        assertEquals(false, visible)
    }
}
