package app.split.select

import clicks.ItemListBase

/**
 * List item wrapper that only carries the click listener for a change statement row.
 */
class SymeVoChangeStatementCallbackModel(
  val onSymeVoChangeStatementClickListener: OnSymeVoChangeStatementClickListener
) : ItemListBase()
