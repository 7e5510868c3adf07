package com.seltenix.rpc;

import java.util.Properties;

/**
* Extra name/value properties sent with a login, beside the user name and password.
*/
public class AuthenticationProperties extends Properties {
}
