package com.evrivel.ue4;

/**
 * Reports to the engine whether the Open Graph action was posted.
 */
class OpenGraphPostCallback extends FacebookResultCallback<Void>
{
	OpenGraphPostCallback( FacebookHelper inHelper )
	{
		super( inHelper );
	}

	@Override
	void Complete( boolean success, String reason )
	{
		// Only the flag reaches the engine; a failure's reason is only logged.
		helper.nativeFacebookOnOpenGraphPostComplete( helper.callbackId, success );
	}
}
