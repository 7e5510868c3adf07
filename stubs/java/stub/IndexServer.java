/*
 * STAND-IN: a plain stand-in for the document index server, which cannot be had here. It is
 * written from the requests this library sends and answers them with the codes the client code
 * branches on. It keeps its state in memory and reads its users, server settings and collections
 * from a data folder:
 *   users.properties     user=password
 *   server.properties    alias, description, syncThreads, asyncThreads, locale, and the comma
 *                        lists pis and topicsets (the names that can be opened)
 *   collections/NAME/    one file a document: its name is the key k2dockey, its leading
 *                        "name: value" lines are fields, the rest is text
 *
 * Start: java stub.IndexServer PORT DATAFOLDER (it listens on 127.0.0.1 only).
 */
package stub;

import com.seltenix.xmit.ServerException;
import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOutputStream;
import com.seltenix.xmit.k2.K2ServerError;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IndexServer implements Runnable
{
	private static final Pattern FIELD_LINE = Pattern.compile( "([A-Za-z0-9_]+): (.*)" );
	/** the login service's methods, the only ones that need no valid ticket */
	private static final Set<String> LOGIN_METHODS = Set.of( "1", "2", "3" );
	private static final Pattern OPERATOR = Pattern.compile( "<([A-Za-z]+)(?:/([0-9]+))?>" );

	private ServerSocket _socket;
	private File _data;
	private Properties _users;
	private Properties _settings;
	/** ticket -> user */
	private Map<String, String> _tickets = new HashMap<>();
	/** name -> workspace */
	private Map<String, Workspace> _workspaces = new TreeMap<>();
	/** open workspace handle -> workspace */
	private Map<String, Workspace> _wsHandles = new HashMap<>();
	/** open PI handle -> PI name */
	private Map<String, String> _piHandles = new HashMap<>();
	/** search handle -> its result */
	private Map<String, Result> _searches = new HashMap<>();
	private int _lastHandle;

	private static class Workspace
	{
		String _name, _owner, _locale;
		boolean _shared;
		Set<String> _handles = new HashSet<>();
		Properties _appData = new Properties();
	}

	private static class Result
	{
		long _processed;
		List<String[]> _rows = new ArrayList<>();
	}

	private static class Doc
	{
		String _key;
		Map<String, String> _fields = new HashMap<>();
		List<String> _words = new ArrayList<>();
		int _score;
	}

	public IndexServer( int port, File data ) throws IOException
	{
		_data = data;
		_users = load( "users.properties" );
		_settings = load( "server.properties" );
		_socket = new ServerSocket( port, 50, InetAddress.getLoopbackAddress() );
	}

	public static void main( String[] args ) throws IOException
	{
		IndexServer server = new IndexServer( Integer.parseInt( args[0] ), new File( args[1] ) );
		System.out.println( "Index server stand-in listening on 127.0.0.1:" + server.getPort() );
		server.run();
	}

	public int getPort()
	{
		return _socket.getLocalPort();
	}

	/**
	 * Serves in a daemon thread.
	 */
	public void start()
	{
		Thread thread = new Thread( this, "index-server-stand-in" );
		thread.setDaemon( true );
		thread.start();
	}

	public void close() throws IOException
	{
		_socket.close();
	}

	/**
	 * Serves one request a connection, one connection at a time, until closed.
	 */
	public void run()
	{
		while( !_socket.isClosed() )
		{
			try( Socket socket = _socket.accept() )
			{
				serve( socket );
			}
			catch( IOException | StreamException | RuntimeException e )
			{
				if( !_socket.isClosed() )
					System.err.println( "stand-in: " + e );
			}
		}
	}

	private Properties load( String name ) throws IOException
	{
		Properties props = new Properties();
		try( InputStream in = new FileInputStream( new File( _data, name ) ) )
		{
			props.load( in );
		}
		return props;
	}

	private void serve( Socket socket ) throws IOException, StreamException
	{
		InputStream raw = new BufferedInputStream( socket.getInputStream() );
		XmitInputStream header = new XmitInputStream( raw, "UTF-8" );
		header.readUTFString();
		String method = header.readUTFString();
		String charSet = header.readUTFString();
		String ticket = header.readUTFString();
		byte[] fields = new byte[header.readInt()];
		header.readFully( fields );
		XmitInputStream in = new XmitInputStream( new ByteArrayInputStream( fields ), charSet );
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream reply = new DataOutputStream( socket.getOutputStream() );
		try
		{
			if( !LOGIN_METHODS.contains( method ) && ( ticket == null || !_tickets.containsKey( ticket ) ) )
				fail( K2ServerError.BAD_TICKET );
			dispatch( method, _tickets.get( ticket ), in, new XmitOutputStream( body, charSet ) );
			reply.writeInt( 0 );
			body.writeTo( reply );
		}
		catch( ServerException e )
		{
			XmitOutputStream error = new XmitOutputStream( reply, charSet );
			error.writeInt( e.getCode() );
			error.writeUTFString( e.getMessage() );
		}
		reply.flush();
	}

	private static void fail( short code ) throws ServerException
	{
		throw new ServerException( code, K2ServerError.toString( code ) );
	}

	private String newHandle( String kind )
	{
		return kind + "-" + ( ++_lastHandle );
	}

	private List<String> names( String setting )
	{
		return Arrays.asList( _settings.getProperty( setting, "" ).split( "\\s*,\\s*" ) );
	}

	private Workspace workspace( String name ) throws ServerException
	{
		Workspace ws = _workspaces.get( name );
		if( ws == null )
			fail( K2ServerError.WS_NOT_FOUND );
		return ws;
	}

	private Workspace openWorkspace( String handle ) throws ServerException
	{
		Workspace ws = handle == null ? null : _wsHandles.get( handle );
		if( ws == null )
			fail( K2ServerError.BAD_HANDLE );
		return ws;
	}

	private void closeHandles( Workspace ws )
	{
		_wsHandles.keySet().removeAll( ws._handles );
		ws._handles.clear();
	}

	private void dispatch( String method, String user, XmitInputStream in, XmitOutputStream out )
		throws IOException, StreamException, ServerException
	{
		switch( method )
		{
			case "1": // login: user, password, then extra name/value pairs
			{
				String[] values = in.readStringArray();
				String password = _users.getProperty( values[0] );
				if( password == null || !password.equals( values[1] ) )
					fail( K2ServerError.BAD_LOGIN );
				String ticket = UUID.randomUUID().toString();
				_tickets.put( ticket, values[0] );
				out.writeString( ticket );
				break;
			}
			case "2": // validate a ticket
			case "3": // logout
			{
				String ticket = in.readStringArray()[0];
				String owner = method.equals( "2" ) ? _tickets.get( ticket ) : _tickets.remove( ticket );
				if( owner == null )
					fail( K2ServerError.BAD_TICKET );
				out.writeString( owner );
				break;
			}
			case "10": // open or create a workspace
			{
				String name = in.readString();
				boolean create = in.readBoolean(), shared = in.readBoolean(), takeOver = in.readBoolean();
				String locale = in.readString();
				Workspace ws = _workspaces.get( name );
				if( create )
				{
					if( ws != null )
						fail( K2ServerError.WS_EXISTS );
					ws = new Workspace();
					ws._name = name;
					ws._owner = user;
					ws._locale = locale != null ? locale : _settings.getProperty( "locale" );
					ws._shared = shared;
					_workspaces.put( name, ws );
				}
				else if( ws == null )
					fail( K2ServerError.WS_NOT_FOUND );
				else if( !ws._handles.isEmpty() && !ws._shared )
				{
					if( !takeOver )
						fail( K2ServerError.WS_BUSY );
					closeHandles( ws );
				}
				String handle = newHandle( "ws" );
				ws._handles.add( handle );
				_wsHandles.put( handle, ws );
				out.writeString( handle );
				out.writeString( ws._locale );
				break;
			}
			case "11": // close a workspace
			{
				String handle = in.readString();
				openWorkspace( handle )._handles.remove( handle );
				_wsHandles.remove( handle );
				break;
			}
			case "12": // delete a workspace
			{
				Workspace ws = workspace( in.readString() );
				if( !ws._handles.isEmpty() )
					fail( K2ServerError.WS_BUSY );
				_workspaces.remove( ws._name );
				break;
			}
			case "13": // change the owner of a workspace
			{
				Workspace ws = workspace( in.readString() );
				boolean takeOver = in.readBoolean();
				String owner = in.readString();
				if( !ws._handles.isEmpty() )
				{
					if( !takeOver )
						fail( K2ServerError.WS_BUSY );
					closeHandles( ws );
				}
				ws._owner = owner;
				break;
			}
			case "14": // cancel the running operation of a workspace: none runs here
				workspace( in.readString() );
				break;
			case "15": // server information
			{
				boolean full = in.readBoolean();
				out.writeString( _settings.getProperty( "alias" ) );
				out.writeString( _settings.getProperty( "description" ) );
				out.writeInt( Integer.parseInt( _settings.getProperty( "syncThreads", "0" ) ) );
				out.writeInt( Integer.parseInt( _settings.getProperty( "asyncThreads", "0" ) ) );
				out.writeStringArray( _workspaces.keySet().toArray( new String[0] ) );
				out.writeBoolean( full );
				if( full )
				{
					for( Workspace ws : _workspaces.values() )
					{
						out.writeString( ws._owner );
						out.writeString( ws._locale );
					}
				}
				break;
			}
			case "16": // read application data
			{
				Properties appData = openWorkspace( in.readString() )._appData;
				out.writeInt( appData.size() );
				for( String name : appData.stringPropertyNames() )
				{
					out.writeString( name );
					out.writeString( appData.getProperty( name ) );
				}
				break;
			}
			case "17": // store application data
			{
				Workspace ws = openWorkspace( in.readString() );
				boolean replaceAll = in.readBoolean();
				Properties appData = new Properties();
				for( int i = in.readInt(); i > 0; i-- )
					appData.setProperty( in.readString(), in.readString() );
				if( replaceAll )
					ws._appData.clear();
				ws._appData.putAll( appData );
				break;
			}
			case "18": // open (and with an outline, redefine) a parametric index
			{
				openWorkspace( in.readString() );
				String name = in.readString();
				int outline = in.readInt();
				if( outline > 0 )
					in.readFully( new byte[outline] );
				if( !names( "pis" ).contains( name ) )
					fail( K2ServerError.INDEX_NOT_FOUND );
				String handle = newHandle( "pi" );
				_piHandles.put( handle, name );
				out.writeString( handle );
				break;
			}
			case "19": // close a parametric index, by handle or, outside a workspace, by name
			{
				String handle = in.readString();
				if( _piHandles.remove( handle ) == null && !names( "pis" ).contains( handle ) )
					fail( K2ServerError.BAD_HANDLE );
				break;
			}
			case "30": // open a topicset
			{
				openWorkspace( in.readString() );
				if( !names( "topicsets" ).contains( in.readString() ) )
					fail( K2ServerError.INDEX_NOT_FOUND );
				out.writeString( newHandle( "tpset" ) );
				break;
			}
			case "31": // VQL tree of a query
			{
				openWorkspace( in.readString() );
				in.readString();
				String text = in.readString();
				in.readStringArray();
				in.readBoolean();
				vqlTree( text == null ? "" : text, out );
				break;
			}
			case "73": // open a collection in a workspace
			{
				in.readString();
				String handle = in.readUTFString();
				String alias = in.readString();
				in.readUInt();
				openWorkspace( handle );
				if( !collectionFolder( alias ).isDirectory() )
					fail( K2ServerError.INDEX_NOT_FOUND );
				out.writeString( newHandle( "coll" ) );
				break;
			}
			case "50": // new search
				search( in, out );
				break;
			case "52": // receive the counts and a page of rows of a search
			{
				Result result = _searches.get( in.readString() );
				long start = in.readLong(), page = in.readLong();
				if( result == null )
					fail( K2ServerError.BAD_HANDLE );
				out.writeLong( result._rows.size() );
				out.writeLong( result._processed );
				List<String[]> rows = result._rows.subList( (int)Math.min( start, result._rows.size() ),
					(int)Math.min( start + page, result._rows.size() ) );
				out.writeInt( rows.size() );
				for( String[] row : rows )
					out.writeStringArray( row );
				break;
			}
			case "53": // free a search
				if( _searches.remove( in.readString() ) == null )
					fail( K2ServerError.BAD_HANDLE );
				break;
			default:
				fail( K2ServerError.BAD_METHOD );
		}
	}

	private File collectionFolder( String name )
	{
		return new File( new File( _data, "collections" ), name == null ? "" : name );
	}

	private static List<String> words( String text )
	{
		List<String> words = new ArrayList<>();
		for( String word : OPERATOR.matcher( text ).replaceAll( " " ).toLowerCase().split( "[^\\p{L}\\p{N}]+" ) )
		{
			if( word.length() > 0 )
				words.add( word );
		}
		return words;
	}

	private static Doc readDoc( File file ) throws IOException
	{
		Doc doc = new Doc();
		doc._key = file.getName();
		List<String> lines = Files.readAllLines( file.toPath(), StandardCharsets.UTF_8 );
		int line = 0;
		for( Matcher m; line < lines.size() && ( m = FIELD_LINE.matcher( lines.get( line ) ) ).matches(); line++ )
		{
			doc._fields.put( m.group( 1 ), m.group( 2 ) );
			doc._words.addAll( words( m.group( 2 ) ) );
		}
		doc._words.addAll( words( String.join( "\n", lines.subList( line, lines.size() ) ) ) );
		return doc;
	}

	/**
	 * Finds the documents of the named collections that hold every word of the query, scored by
	 * how often those words occur, sorted and cut at max docs, and keeps their rows of the
	 * requested fields under a new handle.
	 */
	private void search( XmitInputStream in, XmitOutputStream out ) throws IOException, StreamException, ServerException
	{
		in.readString();
		String[] collections = in.readStringArray();
		String[] fields = in.readStringArray();
		String text = in.readString();
		in.readString();
		in.readString();
		long maxDoc = in.readLong();
		String sortSpec = in.readString();
		in.readString();
		while( in.readString() != null )
			in.readStringArray();

		List<String> query = words( text == null ? "" : text );
		Result result = new Result();
		List<Doc> hits = new ArrayList<>();
		for( String collection : collections == null ? new String[0] : collections )
		{
			File[] files = collectionFolder( collection ).listFiles();
			if( files == null )
				fail( K2ServerError.INDEX_NOT_FOUND );
			for( File file : files )
			{
				Doc doc = readDoc( file );
				result._processed++;
				if( doc._words.containsAll( query ) )
				{
					for( String word : doc._words )
						doc._score += query.contains( word ) ? 1 : 0;
					hits.add( doc );
				}
			}
		}
		Comparator<Doc> order = Comparator.comparingInt( d -> -d._score );
		String[] sort = sortSpec == null ? new String[0] : sortSpec.trim().split( "\\s+" );
		if( sort.length > 0 && sort[0].length() > 0 )
		{
			Comparator<String> values = sort.length > 1 && sort[1].equalsIgnoreCase( "desc" )
				? Comparator.reverseOrder() : Comparator.naturalOrder();
			order = Comparator.comparing( (Doc d) -> d._fields.get( sort[0] ), Comparator.nullsLast( values ) )
				.thenComparing( order );
		}
		hits.sort( order.thenComparing( d -> d._key ) );
		if( maxDoc > 0 && hits.size() > maxDoc )
			hits = hits.subList( 0, (int)maxDoc );
		for( Doc doc : hits )
		{
			String[] row = new String[fields.length];
			for( int i = 0; i < fields.length; i++ )
			{
				row[i] = fields[i].equals( "k2dockey" ) ? doc._key
					: fields[i].equals( "score" ) ? String.valueOf( doc._score ) : doc._fields.get( fields[i] );
			}
			result._rows.add( row );
		}
		String handle = newHandle( "search" );
		_searches.put( handle, result );
		out.writeString( handle );
	}

	/**
	 * A VQL tree node: a word, or an operator over its children.
	 */
	private static class Node
	{
		String _word, _operator;
		int _arg;
		List<Node> _children = new ArrayList<>();

		String expression( boolean nested )
		{
			if( _word != null )
				return _word;
			StringBuilder sb = new StringBuilder();
			for( Node child : _children )
			{
				if( sb.length() > 0 )
					sb.append( " <" ).append( _operator ).append( _arg > 0 ? "/" + _arg : "" ).append( "> " );
				sb.append( child.expression( true ) );
			}
			return nested ? "(" + sb + ")" : sb.toString();
		}

		void write( XmitOutputStream out, boolean nested ) throws IOException
		{
			out.writeString( _word != null ? _word : _operator );
			out.writeString( _operator );
			out.writeInt( _arg );
			out.writeString( _word );
			out.writeString( expression( nested ) );
			out.writeInt( _children.size() );
			for( Node child : _children )
				child.write( out, true );
		}
	}

	/**
	 * Parses words joined by operators such as &lt;AND&gt;, &lt;OR&gt; or &lt;NEAR/2&gt;, left
	 * to right; a run of the same operator makes one node, and words with no operator between them
	 * are joined by AND. Writes the parse code and diagnostics, then the tree when it parsed.
	 */
	private static void vqlTree( String text, XmitOutputStream out ) throws IOException
	{
		List<String> diags = new ArrayList<>();
		String[] tokens = text.trim().split( "\\s+" );
		Node root = null;
		String operator = null;
		int arg = 0;
		for( int i = 0; i < tokens.length && tokens[0].length() > 0; i++ )
		{
			Matcher m = OPERATOR.matcher( tokens[i] );
			if( m.matches() )
			{
				if( root == null || operator != null )
					diags.add( "Operator " + tokens[i] + " at token " + ( i + 1 ) + " has no left operand." );
				operator = m.group( 1 ).toUpperCase();
				arg = m.group( 2 ) == null ? 0 : Integer.parseInt( m.group( 2 ) );
				continue;
			}
			if( tokens[i].indexOf( '<' ) >= 0 || tokens[i].indexOf( '>' ) >= 0 )
			{
				diags.add( "Malformed operator " + tokens[i] + " at token " + ( i + 1 ) + "." );
				continue;
			}
			Node leaf = new Node();
			leaf._word = tokens[i];
			if( root == null )
				root = leaf;
			else
			{
				String op = operator == null ? "AND" : operator;
				if( root._word != null || !op.equals( root._operator ) || arg != root._arg )
				{
					Node parent = new Node();
					parent._operator = op;
					parent._arg = arg;
					parent._children.add( root );
					root = parent;
				}
				root._children.add( leaf );
			}
			operator = null;
			arg = 0;
		}
		if( operator != null )
			diags.add( "Operator at the end of the query has no right operand." );
		if( root == null && diags.isEmpty() )
			diags.add( "The query is empty." );
		out.writeInt( diags.isEmpty() ? 0 : K2ServerError.QUERY_SYNTAX );
		out.writeStringArray( diags.toArray( new String[0] ) );
		if( diags.isEmpty() )
			root.write( out, false );
	}
}
