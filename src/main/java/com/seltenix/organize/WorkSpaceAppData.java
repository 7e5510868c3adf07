package com.seltenix.organize;

import java.util.Properties;

/**
 * The application data of a workspace: name/value properties that the server keeps with it.
 */
public class WorkSpaceAppData extends Properties
{
}
