package zalsalio

// Emitted once the logout call has gone through.
object Loading : ZalsaLioEvent()
