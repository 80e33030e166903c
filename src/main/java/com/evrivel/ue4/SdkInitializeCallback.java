package com.evrivel.ue4;

/**
 * Finishes the helper's set-up once the Facebook SDK is initialised.
 */
class SdkInitializeCallback implements com.facebook.y.InitializeCallback
{
	private final FacebookHelper helper;

	SdkInitializeCallback( FacebookHelper inHelper )
	{
		helper = inHelper;
	}

	@Override
	public void onInitialized()
	{
		helper.logger.debug( "[FacebookHelper] - SdkInitializeCallback::onInitialized" );
		// setupComplete turns true only after ConfigureFacebookService has returned.
		helper.ConfigureFacebookService();
		helper.setupComplete = true;
	}
}
