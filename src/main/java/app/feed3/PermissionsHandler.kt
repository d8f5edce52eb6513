/*
 * Saves the user's permissions from a successful response in PreferencesHelper and applies
 * screenshot protection to the fragment's activity. Only SUCCESS with a non-null ApiResponse and a
 * non-null UserPermissions result does anything. Every other status, including a null Resource, is
 * ignored.
 */
package app.feed3

import android.util.Log
import android.view.WindowManager
import app.data.Resource
import app.util.ArrayListStringTypeToken
import app.util.PreferencesHelper
import com.google.gson.Gson
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.UserPermissions

internal class PermissionsHandler(private val fragment: BaseFragment3) : (Resource<Any?>?) -> Unit {

    override fun invoke(it: Resource<Any?>?) {

        when (it?.status) {
            Resource.Status.SUCCESS -> {

                val response = it.data as ApiResponse<*>?

                if (response != null) {

                    val userPermissionItem = response.result as UserPermissions?

                    if (userPermissionItem != null) {

                        // The menu permissions and both content-protection switches are all
                        // written before any of them is read back below.
                        PreferencesHelper.putStringList(
                            "menu_permissions",
                            userPermissionItem.menuPermissions
                        )
                        PreferencesHelper.putBoolean(
                            "prevent_copy_paste_permission",
                            userPermissionItem.contentProtection.preventCopyPaste
                        )

                        PreferencesHelper.putBoolean(
                            "prevent_screenshot_permission",
                            userPermissionItem.contentProtection.preventScreenshotScreenrecord
                        )

                        Log.d(
                            "FileUtils",
                            "getUserPermissions: ${Gson().toJson(userPermissionItem.menuPermissions)}"
                        )

                        // Logs the stored menu permissions after Gson parses the menu_permissions
                        // preference string back into an ArrayList<String>.
                        Log.d(
                            "FileUtils",
                            "getUserPermissions: ${
                                Gson().fromJson(
                                    PreferencesHelper.getString(
                                        "menu_permissions",
                                        ""
                                    ),
                                    ArrayListStringTypeToken().type
                                ) as ArrayList<String>?
                            }}"
                        )

                        // The flag is read back from preferences, not taken from the response.
                        // When it is true, FLAG_SECURE blocks screenshots and screen recording of
                        // the whole window, and requireActivity throws if the fragment is
                        // detached. Nothing here clears the flag when the value is false.
                        if (PreferencesHelper.getBoolean("prevent_screenshot_permission")) {
                            fragment.requireActivity().window.setFlags(
                                WindowManager.LayoutParams.FLAG_SECURE,
                                WindowManager.LayoutParams.FLAG_SECURE
                            )
                        }

                    }

                }

            }

            Resource.Status.ERROR -> {

            }

            Resource.Status.LOADING -> {

            }

            Resource.Status.NONE -> {

            }

            null -> {

            }

        }

    }

}
