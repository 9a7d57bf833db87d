/*
 * An empty view model that only passes the application to ViewStateModel.
 */
package app.viewmodel

import android.app.Application
import app.core.ViewStateModel

class BaseChannelViewModel(application: Application) : ViewStateModel(application) {
}
