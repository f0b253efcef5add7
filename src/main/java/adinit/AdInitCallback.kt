package adinit

// The SDK init callback (start time, activity): CallbackRouter.onSdkInitialized reads it as a TimedReviewListener.
typealias AdInitCallback = app.dialog.TimedReviewListener
