package jp.co.elbelio.ekyc.nfcreader

/**
 * マイナンバーカード情報Bean
 * @property myNumber 個人番号（基本４情報含）
 * @property myNumberImage 個人番号カード用・券面入力補助用 APに保存されている画像（JPED2形式）
 * @property myNumberSignature 個人番号（基本４情報含）の署名
 * @property myNumberVerifyingParams 個人番号（基本４情報含）の検証パラメータ
 * @property myNumberHashData 個人番号（基本４情報含）のハッシュデータ
 * @property myNumberImageSignature 個人番号カード用・券面入力補助用 APに保存されている画像（JPED2形式）の署名
 * @property myNumberImageVerifyingParams 個人番号カード用・券面入力補助用 APに保存されている画像（JPED2形式）の検証パラメータ
 * @property myNumberImageHashData 個人番号カード用・券面入力補助用 APに保存されている画像（JPED2形式）のハッシュデータ
 * @property myNumberAllSignature 個人番号（基本４情報含）と個人番号カード用・券面入力補助用 APに保存されている画像（JPED2形式）の連結ベース64署名データ
 * @property resultCode 読み取り結果コード
 */
data class MyNumberInfoBean(
        val myNumber: String = ""                                       // 個人番号（基本４情報含）
        , val myNumberImage: ByteArray = ByteArray(0)  // 個人番号カード用・券面入力補助用 APに保存されている画像（JPED2形式）
        , val myNumberSignature: String = ""                            // 個人番号（基本４情報含）の署名
        , val myNumberVerifyingParams: String = ""                      // 個人番号（基本４情報含）の検証パラメータ
        , val myNumberHashData: String = ""                             // 個人番号（基本４情報含）のハッシュデータ
        , val myNumberRawData: String = ""                              // 個人番号カードの生レスポンス
        , val myNumberImageSignature: String = ""                       // 個人番号カード用・券面入力補助用 APに保存されている画像（JPED2形式）の署名
        , val myNumberImageVerifyingParams: String = ""                 // 個人番号カード用・券面入力補助用 APに保存されている画像（JPED2形式）の検証パラメータ
        , val myNumberImageHashData: String = ""                        // 個人番号カードの画像のハッシュデータ
        , val myNumberImageRawData: String = ""                         // 個人番号カードの画像の生レスポンス
        , val myNumberAllSignature: String = ""                         // 個人番号（基本４情報含）と個人番号カード用・券面入力補助用 APに保存されている画像（JPED2形式）の連結ベース64署名データ
        , val myNumberAllVerifyingParams: String = ""                   // 個人番号（基本４情報含）と個人番号カード用・券面入力補助用 APに保存されている画像（JPED2形式）の連結ベース64署名の検証パラメータ
        , val myNumberAllHashData: String = ""                          // 個人番号（基本４情報含）と個人番号カード用・券面入力補助用 APに保存されている画像（JPED2形式）の連結ハッシュデータ
        , val myNumberAllRawData: String = ""                           // 個人番号（基本４情報含）と個人番号カード用・券面入力補助用 APに保存されている画像（JPED2形式）の連結生レスポンス
        , val resultCode: Int                                           // 読み取り結果コード
)
