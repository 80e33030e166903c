// Stand-in for the Facebook SDK's Graph response: a JSON answer or an error.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse
{
	private final JSONObject json;
	private final FacebookRequestError error;

	GraphResponse( JSONObject inJson, FacebookRequestError inError )
	{
		json = inJson;
		error = inError;
	}

	public JSONObject getJSONObject()
	{
		return json;
	}

	public FacebookRequestError getError()
	{
		return error;
	}
}
