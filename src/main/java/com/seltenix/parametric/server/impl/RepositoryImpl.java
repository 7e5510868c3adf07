package com.seltenix.parametric.server.impl;

import com.seltenix.parametric.server.Repository;

public class RepositoryImpl extends com.seltenix.xmit.k2.server.RepositoryImpl implements Repository {

    /** Creates new RepositoryImpl */
    public RepositoryImpl() {}
	/**
	 * Copies each field from impl, which must be non-null; the key arrays are shared, not cloned.
	 */
	public RepositoryImpl(com.seltenix.xmit.k2.server.RepositoryImpl impl) {
		super.typeName = impl.typeName;
		super.name = impl.name;
		super.guid = impl.guid;
		super.secModID = impl.secModID;
		super.credState = impl.credState;
		super.id = impl.id;
		super.requiredKeys = impl.requiredKeys;
		super.optionalKeys = impl.optionalKeys;
	}

	/** returns type name */	
    public String getTypeName() {return super.typeName;} 
	/** returns name */	
    public String getName() {return super.name;} 
	/** returns GUID */	
    public String getGUID() {return super.guid;} 
	/** returns security module ID */	
    public int getSecurityModuleID() {return (int)super.secModID;} 
	/** returns the repository ID */	
    public long getID() {return (long)super.id;} 
	/** returns credential state */	
    public short getCredState() {return  super.credState;}

	/** returns list of properties required for login */	
	public String[] getRequiredKeys() {
		if(super.requiredKeys==null)
			return null;
		// A new array is built on each call. Each element becomes its string form by
		// concatenation, so a null element becomes "null".
		String[] keys = new String[super.requiredKeys.length];
		for (int i = 0; i < keys.length; i++)
			keys[i] = super.requiredKeys[i] + "";
		return keys;
	}

	/** returns list of optional properties supported for login */	
	public String[] getOptionalKeys() {
		// Same conversion as getRequiredKeys, applied to optionalKeys.
		if (super.optionalKeys==null) return null;
		String[] keys = new String[super.optionalKeys.length];
		for (int i = 0; i < keys.length; i++)
			keys[i] = super.optionalKeys[i] + "";
		return keys;
	}

	

}
