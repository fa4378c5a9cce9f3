package app.common2

class KoinLogger : nd.c_2(nd.b_2.ERROR) {
    override fun a(level: nd.b_2, msg: String) {
        // Messages below the configured level are dropped. Here that level is ERROR.
        if (this.a <= level) {
            // 全ツリーにタグを設定
            for (tree in Id.c_2.c) {
                // The tag is set on every tree before each message so the entry is marked as Koin
                // output.
                tree.a.set("[Koin]")
            }
            when (level) {
                nd.b_2.DEBUG -> Id.c_2.a(msg)
                nd.b_2.INFO -> Id.c_2.e(msg)
                // WARNING, ERROR and NONE all go through the same call.
                nd.b_2.WARNING -> Id.c_2.c(msg)
                nd.b_2.ERROR -> Id.c_2.c(msg)
                nd.b_2.NONE -> Id.c_2.c(msg)
            }
        }
    }
}
