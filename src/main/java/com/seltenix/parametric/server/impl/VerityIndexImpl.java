package com.seltenix.parametric.server.impl;

import com.seltenix.parametric.server.VerityIndex;
import com.seltenix.xmit.k2.server.AbstractIndexImpl;

public class VerityIndexImpl implements VerityIndex{

	AbstractIndexImpl _index;
	/**
	 * impl may be null. The getters then return null or zero, so a zero state or thread count can
	 * also mean that no index is held.
	 */
	public VerityIndexImpl(AbstractIndexImpl impl){
		this._index = impl;
		}
	/** returns the name of the Verity Index */
	public String getName(){
		return (_index==null)? null:_index.name; 
		}
	/** returns the full path of the Verity Index */
	public String getPath(){
		return (_index==null)? null:_index.path; 
		}
	/** returns number of threads used by this index */
	public short getNumThreads(){
		return (_index==null)? (short)0:_index.numThreads;

		}
    /** returns the locale used by this index */
	public String getLocale(){
		return (_index==null)? null:_index.locale;
		}
    /** returns the character set used by this index
	@return A String representing the character set of this index.*/
	public String getCharSet(){
		return (_index==null)? null:_index.charSet;
		}
    /** returns the description of this index */
	public String getDescription(){
		return (_index==null)? null:_index.description;
		}
    /** returns the state of this index. */
	public short getState(){
		return (_index==null)? (short)0:_index.state;
		}
	
	}
