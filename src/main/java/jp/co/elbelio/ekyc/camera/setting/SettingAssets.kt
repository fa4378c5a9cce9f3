/*
 * Three ways to open a settings asset by name, each ending in AssetManager.open on the string form
 * of the name.
 */
package jp.co.elbelio.ekyc.camera.setting

import android.content.res.AssetManager
import java.io.InputStream

/**
 * Opens the asset that a setting value names (a guide image's file name); the caller closes it.
 * The settings classes call it in three forms: on the AssetManager, with the AssetManager last,
 * and with a StringBuilder that the name is appended to.
 */
fun AssetManager.openSettingAsset(name: Any): InputStream = open(name.toString())

fun openSettingAsset(name: Any, assets: AssetManager): InputStream = assets.openSettingAsset(name)

/**
 * The builder's current contents become a prefix of the name, and the name stays appended to the
 * builder after the call.
 */
fun openSettingAsset(builder: StringBuilder, name: Any?, assets: AssetManager): InputStream =
    assets.open(builder.append(name).toString())
