// Stand-in for the Facebook SDK's log-in result; the new token is the current one.
package com.facebook.login;

public class LoginResult
{
}
