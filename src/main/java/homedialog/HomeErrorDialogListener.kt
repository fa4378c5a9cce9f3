package homedialog

import app.vallerel.HomeViewModel

/** The home screen's authentication error dialog: a positive answer retries with viewModel (DispatchLambda case 20). */
class HomeErrorDialogListener(val viewModel: HomeViewModel)
