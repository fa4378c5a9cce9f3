package app.fetch

import coil.map.Mapper
import coil.request.Options
import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri

/** Maps `android.resource` [Uri]s that name a resource by type and name to ones that use the raw resource id. */
class ResourceUriFetcher : Mapper<Uri, Uri> {

    /**
     * Accepts only android.resource Uris with a non-blank authority and exactly two path segments,
     * type then name; others return null.
     */
    override fun map(data: Uri, options: Options): Uri? {
        // Only handle valid android.resource URIs.
        if (data.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE ||
            data.authority.isNullOrBlank() || data.pathSegments.size != 2) {
            return null
        }

        // Note: If we can't get the resources for a package name this will throw an exception.
        // Suppressing PackageManagerGetResources here.
        @SuppressLint("PackageManagerGetResources")
        val resources: Resources = options.context.packageManager
            .getResourcesForApplication(data.authority ?: "")

        // Parse the path segments to get the correct resource id.
        val id = resources.getIdentifier(
            data.pathSegments[1], // resource name
            data.pathSegments[0], // resource type
            data.authority
        )

        // getIdentifier returns 0 when no resource matches, so an unknown type or name fails
        // loudly here instead of producing an unusable Uri.
        if (id == 0) {
            error("Invalid android.resource URI: $data")
        }

        // Return a new URI using the raw resource id.
        return "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${data.authority}/$id".toUri()
    }
    
}
