/*
 * A GroupieAdapter subclass that only holds a statement click listener as a public property.
 */
package app.split.select

import com.xwray.groupie.GroupieAdapter

class SymeVoChangeStatementCallbackModel(
  val onSymeVoChangeStatementClickListener: OnSymeVoChangeStatementClickListener
) : GroupieAdapter()
