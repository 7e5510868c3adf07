/*
 * Gathers job settings from named form parameters and turns them into indexing-job requests, then
 * sends each request with sendReceive under the first code 40 and a different second code per
 * operation. Callers first store values with setParameter or setArrayParameter in the shared
 * m_parameterHash. The String-based createIndexJob and modifyIndexJob then read those values
 * through the typed getParameter overloads, and setCollectionJobInfo, setRouting and setScheduling
 * fill the nested parts of the argument object. Most of the other public methods build an
 * XmitParamList with the character set, their own arguments and k2user, send it, and hand back a
 * result object that sendReceive fills. createAuthFile writes a credential file on the local host,
 * copies it to the job host and then deletes the local copy.
 */
package com.seltenix.admin.das;

import com.seltenix.admin.AdminException;
import com.seltenix.admin.das.index.CollectionJobDocRouter;
import com.seltenix.admin.das.index.CollectionJobInfo;
import com.seltenix.admin.das.index.CollectionJobRule;
import com.seltenix.admin.das.index.CreateIndexArg;
import com.seltenix.admin.das.index.CreateJobArg;
import com.seltenix.admin.das.index.GatewayTypes;
import com.seltenix.admin.das.index.HTMLSkip;
import com.seltenix.admin.das.index.HTMLSkipArray;
import com.seltenix.admin.das.index.Index;
import com.seltenix.admin.das.index.IndexArray;
import com.seltenix.admin.das.index.IndexResult;
import com.seltenix.admin.das.index.IndexingHtmlForm;
import com.seltenix.admin.das.index.JobDetailsResult;
import com.seltenix.admin.das.index.JobInfoResult;
import com.seltenix.admin.das.index.MetaMap;
import com.seltenix.admin.das.index.MetaMapArray;
import com.seltenix.admin.das.index.MimeMap;
import com.seltenix.admin.das.index.MimeMapArray;
import com.seltenix.admin.das.index.ModifyJobArg;
import com.seltenix.admin.das.index.PrefixMap;
import com.seltenix.admin.das.index.PrefixMapArray;
import com.seltenix.admin.das.index.Schedule;
import com.seltenix.administration.util.HtmlFormHelper;
import com.seltenix.administration.util.VString;
import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitParamList;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;

public class Indexing extends AdminMethod 
         implements GatewayTypes, IndexingHtmlForm
{

    public Indexing(AdminMethod a)
    {
        super(a);
    }

    // for indexing
    public CreateJobArg getCreateJobArgs()
    {
        return new CreateJobArg();
    }

    /**
     * Creates the parameter table on first use, so every later read depends on at least one
     * earlier set call; a second put under the same name replaces the first value.
     */
    public void setParameter(String name, String value)
    {
        if (null == m_parameterHash)
            m_parameterHash = new Hashtable();
        // Hashtable rejects null keys and values, so a null name or value is stored as "" instead
        // of throwing.
        m_parameterHash.put( (null != name) ? name : "",
                             (null != value) ? value : ""); 
    }

    /**
     * Stores a String array under the name so that it can be read back by the String[] overload of
     * getParameter; a null array becomes an empty array.
     */
    public void setArrayParameter(String name, String[] values)
    {
        if (null == m_parameterHash)
            m_parameterHash = new Hashtable();
        m_parameterHash.put( (null != name) ? name : "",
            (null != values) ?  values : new String[]{}); 
    }

    /**
     * A key that is missing, or that was never set, reads as "" rather than null.
     */
    public String getParameter(String name)
    {
        return getParameter(name, "");
    }

    /**
     * Checks the argument, then sends the character set, the job argument and k2user in that order
     * under codes 40 and 32; passing null as the reply object means no result is read back.
     */
    public void createIndexJob(CreateJobArg jobarg)
        throws IOException, AdminException, StreamException
    {
        // A null argument is rejected with code -13 before anything is sent.
        if (jobarg == null)
            throw new AdminException(this, (short)-13);

        XmitParamList params = new XmitParamList();
        params.addParameter(getCharSet());
        params.addParameter(jobarg);
        params.addParameter(k2user);

        sendReceive((short)40, (short)32, params, null);
    }
       
    /**
     * Builds a CreateJobArg from the stored form parameters and sends it. Any exception, including
     * the one setCollectionJobInfo throws when no parameter was ever set, is caught and recorded
     * through setErrorMessage and setStackTrace, and the method returns false instead of throwing.
     */
    public boolean createIndexJob(String jobName, 
                                    String collAlias,
                                    String hostAlias)
    {   
        boolean ret = true;
        try{
            
            CreateJobArg job = new CreateJobArg();
            job.jobName = jobName;
            job.hostAlias = hostAlias;

            job.description = getParameter("JD_Description", "");
            // A checked JD_ForceChained box gives 0 and an unchecked or missing one gives 1, so
            // the short is the reverse of the checkbox.
            job.forceChainedAction = getParameter("JD_ForceChained", false)?
                                             (short)0 : (short)1;

            // The chained job names and their hosts come from separate parameters, and each is
            // split on "/".
            job.triggeringJobs = getParameterValues("JD_ChainedJobs", "/");
            job.triggeringJobHosts = getParameterValues("JD_ChainJobHosts", "/");
            //Collection
            Index index = job.indexArray.getNewIndex();
            index.hostAlias = hostAlias;
            index.indexAlias = collAlias;
            index.indexType = 1;

            job.indexArray.addIndex(index);
            // This must run before createIndexJob(job), because setRouting inside it may append
            // more indexes to job.indexArray.
            setCollectionJobInfo(job.collIndexJobInfo,
                job.indexArray);
            
            setScheduling(job.jobsched);
            createIndexJob(job);
        }
        catch(Exception e)
        {
            setErrorMessage(e.toString());
            setStackTrace(e);
            ret = false;
        }   

        return ret;
    }
    
    public ModifyJobArg getModifyJobArgs()
    {
        return new ModifyJobArg();
    }


    /**
     * Same shape as the CreateJobArg overload but with second code 33.
     */
    public void modifyIndexJob(ModifyJobArg theModifyJobArg)
        throws IOException, AdminException, StreamException
    {
        if (theModifyJobArg == null)
            throw new AdminException(this, (short)-13);

        XmitParamList params = new XmitParamList();
        params.addParameter(getCharSet());
        params.addParameter(theModifyJobArg);
        params.addParameter(k2user);

        sendReceive((short)40, (short)33, params, null);
    }
    
    /**
     * Unlike createIndexJob, no starting index is added, so job.indexArray holds only what
     * setRouting appends from ServerCollectionArray. Failures are caught and reported as false in
     * the same way.
     */
    public boolean modifyIndexJob(String jobName, 
                                    String hostAlias)
    {   
        boolean ret = true;
        try{
            
            ModifyJobArg job = new ModifyJobArg();
            job.jobName = jobName;
            job.hostAlias = hostAlias;

            job.description = getParameter("JD_Description", "");
            job.forceChainedAction = getParameter("JD_ForceChained", false)?
                                             (short)0 : (short)1;

            job.triggeringJobs = getParameterValues("JD_ChainedJobs", "/");
            job.triggeringJobHosts = getParameterValues("JD_ChainJobHosts", "/");

            setCollectionJobInfo(job.collIndexJobInfo,
                job.indexArray);
            setScheduling(job.jobsched);
            modifyIndexJob(job);
        }
        catch(Exception e)
        {
            setErrorMessage(e.toString());
            setStackTrace(e);
            ret = false;
        }   

        return ret;
    }
    
    /**
     * Writes one line per URL into a text that starts with "#Encrypted", saves it under a
     * time-stamped name on localHost, copies it to jobName's folder on jobHost as job.auth, then
     * deletes the local file. A null urls array still produces a file that holds only the header
     * line.
     */
    public void createAuthFile(String jobName, 
                                String jobHost,
                                String localHost, 
                                String[] urls,
                                String[] userNames,
                                String[] passwords,
                                String[] pathOverrides)
       throws IOException, AdminException, StreamException
    {
        String auth = "#Encrypted\n";
        if(urls != null)
        {
            for(int i=0; i<urls.length; i++)
            {
                // Each of the parallel arrays may be shorter than urls or may hold nulls; any
                // missing entry becomes "".
                String userName = (userNames != null)&&
                        (userNames.length > i)&&
                        (userNames[i]!=null)? userNames[i]: "";
                // Only the password is passed through VString.encrypt, and it is written without
                // quotes.
                String password = (passwords != null)&&
                            (passwords.length > i)&&
                            (passwords[i]!=null)? VString.encrypt(passwords[i]): "";
                // The override is trimmed, so one made only of blanks counts as absent.
                String override = (pathOverrides != null)&&
                            (pathOverrides.length > i)&&
                            (pathOverrides[i]!=null)? pathOverrides[i].trim(): "";
                String host = "";
                String path = "";
                if((urls[i]!=null)&&(urls[i].length() > 0))
                {
                    int offset = 0;
                    if(urls[i].startsWith("http://"))
                        offset = "http://".length();
                    else if(urls[i].startsWith("https://"))
                        offset = "https://".length();
                        
                    int pathStart = urls[i].indexOf("/", offset);
                    if(pathStart == -1)
                    {
                        host = urls[i].substring(offset);
                        path = "/";   
                    }
                    else
                    {
                        host = urls[i].substring(offset, pathStart);
                        path = urls[i].substring(pathStart);
                    }
                }
                // A non-blank override replaces the path taken from the URL, even when the URL was
                // null or empty and host stayed "".
                if(override.length() > 0)
                    path = override;
                
                // Each line has the form "host" "path" "user" followed by the encrypted password,
                // with single spaces between the fields.
                auth += '"' + host + '"' + " " + '"' + path + '"' + " " + '"' + userName + '"' + " "+ password + "\n";
            }
        }
        
        XML xml = new XML(this);
        FileTransfer transfer = new FileTransfer(this);
        
        // The local file name is the current time in milliseconds plus ".auth".
        String authPath = transfer.getAliasPath(localHost, "data", "web", "jobs", 
                String.valueOf((new Date()).getTime()) + ".auth", false);

        // String.getBytes() with no argument uses the platform default charset.
        FileOutputStream out = new FileOutputStream(authPath);
        out.write(auth.getBytes());
        out.close();

        // The target path is built from jobHost, the "jobs" folder and jobName, with the fixed
        // name job.auth.
        String destPath = transfer.getAliasPath(jobHost, "data", "jobs", jobName,
                "job.auth", false);

        // Both server specs are built with the same short value 1 for their own host. The local
        // file is deleted only after this copy call returns.
        transfer.fileCopy(xml.getServerSpec(localHost, (short)1),
                                            null,
                                            authPath,
                                            xml.getServerSpec(jobHost, (short)1),
                                            null,
                                            destPath);
        transfer.fileDelete(xml.getServerSpec(localHost, (short)1), 
                                            null,
                                            authPath);
    }

    /**
     * The same four parameters as the job control calls below, but under code 38 and with a
     * JobInfoResult that sendReceive fills and this method returns.
     */
    public JobInfoResult getIndexJobInfo(String jobName, String hostAlias)
        throws IOException, AdminException, StreamException
    {
        JobInfoResult result = new JobInfoResult();
        XmitParamList params = new XmitParamList();
        params.addParameter(getCharSet());
        params.addParameter(jobName);
        params.addParameter(hostAlias);
        params.addParameter(k2user);

        sendReceive((short)40, (short)38, params, result);
        return result;
    }

    /**
     * Identical to getIndexJobInfo except for code 39 and the JobDetailsResult type.
     */
    public JobDetailsResult getIndexJobDetails(String jobName, String hostAlias)
        throws IOException, AdminException, StreamException
    {
        XmitParamList params = new XmitParamList();
        JobDetailsResult result = new JobDetailsResult();
        
        params.addParameter(getCharSet());
        params.addParameter(jobName);
        params.addParameter(hostAlias);
        params.addParameter(k2user);

        sendReceive( (short)40, (short)39, params, result);

        return result;
    }

    /**
     * The UpdateAll flag goes between the host alias and k2user, so the order of the parameters
     * matters to the receiver.
     */
    public void startIndexJob(String jobName, String hostAlias, boolean UpdateAll)
        throws IOException, AdminException, StreamException
    {
        XmitParamList params = new XmitParamList();
        params.addParameter(getCharSet());
        params.addParameter(jobName);
        params.addParameter(hostAlias);
        params.addParameter(UpdateAll);
        params.addParameter(k2user);

        sendReceive((short)40, (short)34, params, null);
    }

    /**
     * pauseIndexJob, resumeIndexJob, stopIndexJob, purgeIndexJob and abortIndexJob all send the
     * character set, job name, host alias and k2user, and differ only in the second code: 36, 37,
     * 35, 43 and 44.
     */
    public void pauseIndexJob(String jobName, String hostAlias)
        throws IOException, AdminException, StreamException
    {
        XmitParamList params = new XmitParamList();
        params.addParameter(getCharSet());
        params.addParameter(jobName);
        params.addParameter(hostAlias);
        params.addParameter(k2user);

        sendReceive((short)40, (short)36, params, null);
    }

    public void resumeIndexJob(String jobName, String hostAlias)
        throws IOException, AdminException, StreamException
    {
        XmitParamList params = new XmitParamList();
        params.addParameter(getCharSet());
        params.addParameter(jobName);
        params.addParameter(hostAlias);
        params.addParameter(k2user);

        sendReceive( (short)40, (short)37, params, null);
    }

    public void stopIndexJob(String jobName, String hostAlias)
        throws IOException, AdminException, StreamException
    {
        XmitParamList params = new XmitParamList();
        params.addParameter(getCharSet());
        params.addParameter(jobName);
        params.addParameter(hostAlias);
        params.addParameter(k2user);

        sendReceive( (short)40, (short)35, params, null);
    }

    /**
     * removeWhat is passed through unchanged as a short between the host alias and k2user; second
     * code 40.
     */
    public void removeIndexJob(String jobName, String hostAlias,
        short removeWhat)
        throws IOException, AdminException, StreamException
    {
        XmitParamList params = new XmitParamList();
        params.addParameter(getCharSet());
        params.addParameter(jobName);
        params.addParameter(hostAlias);
        params.addParameter(removeWhat); 
        params.addParameter(k2user);

        sendReceive( (short)40, (short)40, params, null);
    }

    public void purgeIndexJob(String jobName, String hostAlias)
        throws IOException, AdminException, StreamException
    {
        XmitParamList params = new XmitParamList();
        params.addParameter(getCharSet());
        params.addParameter(jobName);
        params.addParameter(hostAlias);
        params.addParameter(k2user);

        sendReceive( (short)40, (short)43, params, null);
    }
          
    public void abortIndexJob(String jobName, String hostAlias)
        throws IOException, AdminException, StreamException
    {
        XmitParamList params = new XmitParamList();
        params.addParameter(getCharSet());
        params.addParameter(jobName);
        params.addParameter(hostAlias);
        params.addParameter(k2user);

        sendReceive( (short)40, (short)44, params, null);
    }

    /**
     * Sends the whole index array and returns the IndexResult that sendReceive fills; codes 41
     * here and 42 in removeJobIndex, and a null array is rejected with -13 in both.
     */
    public IndexResult addJobIndex(String jobName, String hostAlias, 
                                IndexArray indexArray)
        throws IOException, AdminException, StreamException
    {
        if (indexArray == null)
            throw new AdminException(this, (short)-13);

        XmitParamList params = new XmitParamList();
        IndexResult result = new IndexResult();

        params.addParameter(getCharSet());
        params.addParameter(jobName);
        params.addParameter(hostAlias);
        params.addParameter(indexArray);
        params.addParameter(k2user);

        sendReceive( (short)40, (short)41, params, result);

        return result;
    }

    public IndexResult removeJobIndex(String jobName, String hostAlias, 
                                IndexArray indexArray)
        throws IOException, AdminException, StreamException
    {
        if (indexArray == null)
            throw new AdminException(this, (short)-13);

        XmitParamList params = new XmitParamList();
        IndexResult result = new IndexResult();

        params.addParameter(getCharSet());
        params.addParameter(jobName);
        params.addParameter(hostAlias);
        params.addParameter(indexArray);
        params.addParameter(k2user);

        sendReceive( (short)40, (short)42, params, result);

        return result;
    }

    /**
     * Wraps the three values in a new Index instead of an IndexArray and sends it alone, with no
     * job name, under code 49.
     */
    public void purgeIndex(String hostAlias, String indexAlias, 
                                   short indexType)
        throws IOException, AdminException, StreamException
    {
        XmitParamList params = new XmitParamList();
        params.addParameter(getCharSet());
        Index index = new Index();
        index.hostAlias = hostAlias;
        index.indexAlias = indexAlias;
        index.indexType = indexType;
        params.addParameter(index);
        params.addParameter(k2user);

        sendReceive( (short)40, (short)49, params, null);

    }

    public CreateIndexArg getCreateIndexArgs()
    {
        return new CreateIndexArg();
    }

    /**
     * Unlike the other requests, no character set is sent; only the argument and k2user go out,
     * under code 47.
     */
    public void createIndex(CreateIndexArg theCreateIndexArg)
        throws IOException, AdminException, StreamException
    {
        if (theCreateIndexArg == null)
            throw new AdminException(this, (short)-13);

        XmitParamList params = new XmitParamList();
        params.addParameter(theCreateIndexArg);
        params.addParameter(k2user);

        sendReceive((short)40, (short)47, params, null);
    }

    /**
     * Fills jobinfo from the stored parameters in four groups: properties shared by all gateway
     * types, crawl criteria that depend on GatewayType, routing, and network settings for web
     * only. It throws -13 when the parameter table was never created or when either target is
     * null.
     */
    private void setCollectionJobInfo(CollectionJobInfo jobinfo,
                            IndexArray indexarray)
            throws AdminException, IOException, StreamException
    {
        if( null == m_parameterHash ||
            null == jobinfo ||
            null == indexarray)
            throw new AdminException(this, (short)-13); 

        String gatewayType = getParameter("GatewayType");
        // Defaults that apply when JP_CrawlThreads or JP_IndexThreads is missing or is not a
        // number; an unknown gateway type keeps 1 crawl thread.
        int numCrawlThread = 1;
        int numIndexSessions = 2;


        if ("web".equals(gatewayType) ||
            "filesys".equals(gatewayType))
        {
            // web defaults to 6 crawl threads and filesys to 4. StartPoints is read as an array,
            // so it must be stored with setArrayParameter, while the FI_ map texts are plain
            // strings and are parsed only when their key is present.
            numCrawlThread = "web".equals(gatewayType) ? 6 : 4;

            // Start Documents------------------------------------
            jobinfo.jobProp.startArray = getParameter("StartPoints", new String[]{});

            // mimeMap------------------------------------
            if (null != m_parameterHash.get("FI_mimetype"))
                setMimeMap(jobinfo.jobProp.mimeMap,
                    getParameter("FI_mimetype"));

            // metaMap------------------------------------
            if (null != m_parameterHash.get("FI_metamap"))
                setMetaMap(jobinfo.jobProp.metaMap,
                    getParameter("FI_metamap"));

            // prefixMap------------------------------------
            if (null != m_parameterHash.get("FI_prefixmap"))
                setPrefixMap(jobinfo.jobProp.prefixMap,
                    getParameter("FI_prefixmap"));

        } // gatewayType

        // The noCache flag is left untouched for filesys and read for every other type, including
        // an unknown one.
        if( !"filesys".equals(gatewayType))
                jobinfo.jobProp.noCache =
                    getParameter("JP_NoCache", false);

        // A checked JP_MaxDocAll forces 0 whatever JP_MaxDocCount holds; otherwise the count is
        // used, and it also defaults to 0.
        jobinfo.jobProp.maxDocCount =
            (getParameter("JP_MaxDocAll", false) ?
            0 : getParameter("JP_MaxDocCount", 0));

        jobinfo.jobProp.abspath = 
            getParameter("JP_Abspath", false);
        jobinfo.jobProp.casesen =
            getParameter("JP_Casesen", false);

        jobinfo.jobProp.gatewayType = gatewayType;

        jobinfo.jobProp.logLevel = 
                getParameter("JP_LogLevel", (short)2); 
        // numIndexSessions is cast to short so that the short overload is chosen and the value is
        // parsed as a short.
        jobinfo.jobProp.numIndexSessions = 
                getParameter("JP_IndexThreads", (short)numIndexSessions); 
        jobinfo.jobProp.numCrawlThread = 
                getParameter("JP_CrawlThreads", numCrawlThread); 
        jobinfo.jobProp.noOptimize =
                getParameter("JC_NoOptimize", false);
        jobinfo.jobProp.noSubmit =
                getParameter("JP_NoSubmit", false);

        jobinfo.jobProp.regexp =
                getParameter("JP_Regexp", false);
        jobinfo.jobProp.reparse =
                getParameter("JP_Reparse", false);
        jobinfo.jobProp.submitSize =
                getParameter("JP_SubmitSize", 0); 
        jobinfo.jobProp.maxIndexMem =
                getParameter("JP_MaxIndMem", 8192);
        jobinfo.jobProp.numPages =
                getParameter("JP_NumPages", 64);

        // Web-only criteria; list parameters are typed one entry per line and split on CRLF.
        if ("web".equals(gatewayType))
        {
            jobinfo.criteria.collectLinkInfo = getParameter("JC_CollectLinkInfo", false);
            jobinfo.criteria.cgiok = getParameter("JC_Cgiok", false);

            jobinfo.criteria.domainArray = getParameterValues("JC_DomainArray", "\r\n");

            jobinfo.criteria.followDup = getParameter("JC_FollowDup", false);
            jobinfo.criteria.hostArray = getParameterValues("JC_HostArray", "\r\n");
            jobinfo.criteria.https = getParameter("JC_Https", false);
            jobinfo.criteria.jumps = getParameter("JC_Jumps", (short)0);

            jobinfo.criteria.javaScriptOK = getParameter("JC_JavaScriptOK", false);
            jobinfo.criteria.noDocRobo = getParameter("JC_NoDocRobo", false);

            // The form asks about detecting duplicates, so the stored noDupDetect flag is its
            // negation: an unchecked or missing box means noDupDetect is true.
            jobinfo.criteria.noDupDetect = !getParameter("JC_DetectDupFile", false);
            // The CRLF-separated no-follow entries are joined into one space-separated string.
            jobinfo.criteria.noFollow = VString.join(getParameterValues("JC_NoFollow", "\r\n"), " ");

            jobinfo.criteria.noRobo = getParameter("JC_NoRobo", false);


            // The two skip lists go into separate arrays; see setHTMLSkip for how each row is
            // parsed.
            setHTMLSkip(jobinfo.criteria.skipArray, getParameterValues("JC_SkipArray", "\r\n"));
            setHTMLSkip(jobinfo.criteria.indSkipArray, getParameterValues("JC_IndSkipArray", "\r\n"));

        } // if web
        else if ("filesys".equals(gatewayType))
        {
            // The filesys branch reads JC_DetectDupFile directly into detectDupFile, without the
            // inversion used in the web branch.
            jobinfo.criteria.detectDupFile = getParameter("JC_DetectDupFile", false);
            jobinfo.criteria.followSymLink = getParameter("JC_FollowSymLink", false);
        } // filesys...

        // Common of spec
        {
            // These criteria are read for every gateway type; string fields such as lmd, queryStr
            // and refreshTime default to "" when missing.
            jobinfo.criteria.collectAnchorText = getParameter("JC_CollectAnchorText", false);
            jobinfo.criteria.lmd = getParameter("JC_lmd");
            jobinfo.criteria.maxDocSize = getParameter("JC_MaxDocSize", 0);
            jobinfo.criteria.minDocSize = getParameter("JC_MinDocSize", 0);
            jobinfo.criteria.pathLen = getParameter("JC_PathLen", 0);
            jobinfo.criteria.queryStr = getParameter("JC_QueryStr");
            jobinfo.criteria.refreshTime = getParameter("JC_RefreshTime");
            jobinfo.criteria.unlimited = getParameter("JC_Unlimited", false);


            jobinfo.criteria.includeArray = getParameterValues("JC_IncludeArray", "\r\n");
            jobinfo.criteria.excludeArray = getParameterValues("JC_ExcludeArray", "\r\n");

            jobinfo.criteria.mimeIncludeArray = getParameterValues("JC_MimeIncludeArray", "\r\n");
            jobinfo.criteria.mimeExcludeArray = getParameterValues("JC_MimeExcludeArray", "\r\n");

            jobinfo.criteria.indIncludeArray = getParameterValues("JC_IndIncludeArray", "\r\n");
            jobinfo.criteria.indExcludeArray = getParameterValues("JC_IndExcludeArray", "\r\n");
            jobinfo.criteria.indmimeIncludeArray = getParameterValues("JC_IndmimeIncludeArray", "\r\n");
            jobinfo.criteria.indmimeExcludeArray = getParameterValues("JC_IndmimeExcludeArray", "\r\n");
        }
        // Routing -----------------------------------------------
        setRouting(jobinfo.docRouter, indexarray);

        // Advanced settings network ---------------------
        if("web".equals(gatewayType))
        {
            // Network and proxy settings are read only for the web gateway; the defaults are a
            // retry of 4, a timeout of 30, and a delay and port of 0.
            jobinfo.netSetting.agentName = getParameter("NS_AgentName");
            jobinfo.netSetting.delay = getParameter("NS_Delay", (short)0);
            jobinfo.netSetting.retry = getParameter("NS_Retry", (short)4);
            jobinfo.netSetting.timeOut = getParameter("NS_TimeOut", (short)30);

            jobinfo.netSetting.headerArray = getParameterValues("NS_HeaderArray", "\r\n");

            jobinfo.netSetting.proxy.hostName = getParameter("NS_HostName");
            jobinfo.netSetting.proxy.portNum = getParameter("NS_PortNum", (short)0);

            jobinfo.netSetting.proxy.noProxyArray = getParameterValues("NS_NoProxyArray", "\r\n");

            // The user name and password are handed to setLogin together; missing ones arrive as
            // "".
            jobinfo.netSetting.proxy.setLogin(getParameter("NS_UserName"),
                        getParameter("NS_Password"));

        } // web

    }

    /**
     * Adds one HTMLSkip per usable row. Rows that are null or that have 2 or fewer characters
     * after trimming are skipped. The tag name is the first element that VString.split returns for
     * the row.
     */
    private void setHTMLSkip(HTMLSkipArray htmlSkipArray, String[] inputArray)
    {
        if (null == htmlSkipArray || null == inputArray)
            return;

        for (int i = 0; i < inputArray.length; i++)
        {
            if (null == inputArray[i])
                continue;

            String srcRow = inputArray[i].trim();

            if (srcRow.length() <= 2)
                continue;

            String[] columns = VString.split(srcRow);

            HTMLSkip skip = htmlSkipArray.getNewHTMLSkip();

            skip.tagName = columns[0];
            // tagValue is the row with the tag name's characters cut from its front and then
            // trimmed, so it keeps every later column, internal spaces included.
            skip.tagValue = srcRow.substring(columns[0].length()).trim();
            
            htmlSkipArray.addHTMLSkip(skip);
        } // for
    }

    /**
     * Parses one mapping per line: the first column is the file extension and the second the MIME
     * type. Rows with fewer than two columns are skipped, and any extra columns are ignored.
     */
    private void setMimeMap(MimeMapArray mimeMapArray, String sourceString)
    {
        // A null result from the split ends the method with nothing added.
        String[] rows = VString.split(sourceString, "\n");
        if (null == rows)
            return;

        for (int i = 0; i < rows.length; i++)
        {
            String[] columns = VString.split(rows[i].trim());
            if (null == columns || columns.length < 2)
                continue;

            MimeMap mimeMap = mimeMapArray.getNewMimeMap();

            mimeMap.fileExt = columns[0];
            mimeMap.mimeType = columns[1];

            mimeMapArray.addMimeMap(mimeMap);
        } // for
    }

    /**
     * Each line needs at least three columns: the destination field, the source field and an
     * override flag.
     */
    private void setMetaMap(MetaMapArray metaMapArray, String sourceString)
    {
        String[] rows = VString.split(sourceString, "\n");
        if (null == rows)
            return;

        for (int i = 0; i < rows.length; i++)
        {
            String[] columns = VString.split(rows[i].trim());
            if (null == columns || columns.length < 3)
                continue;

            MetaMap metaMap = metaMapArray.getNewMetaMap();

            metaMap.destField = columns[0];
            metaMap.srcField = columns[1];
            // Only "y" or "Y" turns override on; any other text turns it off.
            metaMap.override = columns[2].equalsIgnoreCase("y");
            metaMapArray.addMetaMap(metaMap);
        } // for
    }

    /**
     * Each line needs at least four quote-aware columns: source field, source prefix, destination
     * field and destination prefix. An optional fifth column controls slash conversion.
     */
    private void setPrefixMap(PrefixMapArray prefixMapArray, String sourceString)
    {
        String[] rows = VString.split(sourceString, "\n");
        if (null == rows)
            return;

        for (int i = 0; i < rows.length; i++)
        {
            // splitQuoted is used here instead of split, so that a quoted prefix can contain
            // separators.
            String[] columns = VString.splitQuoted(rows[i].trim());
            if (null == columns || columns.length < 4)
                continue;

            PrefixMap prefixMap = prefixMapArray.getNewPrefixMap();

            {
            prefixMap.srcField = columns[0];
            prefixMap.srcPrefix = columns[1];
            prefixMap.destField = columns[2];
            prefixMap.destPrefix = columns[3];
            // slashConvert is true only when a fifth column exists and is exactly "/".
            if (columns.length > 4
                && columns[4].equals("/"))
                prefixMap.slashConvert = true;
            else
                prefixMap.slashConvert = false;
            }

            prefixMapArray.addPrefixMap(prefixMap);
        } // for
    }


    /**
     * Maps DR_RouterType to a numeric router type, then turns each "host:collection" entry of
     * ServerCollectionArray into one routing rule. Any collection that is not yet in indexArray as
     * type 1 is added to it, so this can grow the caller's index array.
     */
    private void setRouting(CollectionJobDocRouter docRouter,
                                IndexArray indexArray)
    {
        int routerType;
        String routerTypeStr = getParameter("DR_RouterType", "RoundRobin");

        // RoundRobin and SingleCollection both map to 1, KeyBased and Mirror to 2, MimeType to 4
        // and Profile to 8; a missing or unknown value also falls back to 1.
        if ("RoundRobin".equals(routerTypeStr) ||
            "SingleCollection".equals(routerTypeStr))
            routerType = 1;
        else if ("MimeType".equals(routerTypeStr))
            routerType = 4;
        else if ("KeyBased".equals(routerTypeStr) ||
            "Mirror".equals(routerTypeStr))
            routerType = 2;
        else if ("Profile".equals(routerTypeStr))
            routerType = 8;
        else
            routerType = 1;

        docRouter.routerType = (short) routerType;

        // Entries are separated by ";;", and a null result leaves the rule list empty.
        String[] rcArray = getParameterValues("ServerCollectionArray", ";;");
        if (null == rcArray)
            return;

        String[] columns;
        Index index;
        CollectionJobRule collectionJobRule;

        boolean bstop;

        for (int i = 0; i < rcArray.length; i++)
        {
            // columns[0] is the host alias and columns[1] the collection alias, so each entry is
            // expected to hold at least one ":".
            columns = VString.split(rcArray[i], ":");

            bstop = false;

            // add index
            for (int k = 0; k < indexArray.getCount(); k++)
            {
                // Skips adding a collection that already exists with the same host and alias, such
                // as the one createIndexJob seeds, so duplicates in the list do not create
                // repeated indexes.
                if ((indexArray.at(k).indexType == 1) &&
                    (indexArray.at(k).hostAlias.equals(columns[0])) &&
                    (indexArray.at(k).indexAlias.equals(columns[1])) )
                {
                    bstop = true;
                    break;
                }
            } // for

            if (!bstop)
            {
                index = indexArray.getNewIndex();
                index.hostAlias = columns[0];
                index.indexAlias = columns[1];
                index.indexType = 1;

                indexArray.addIndex(index);
            }

            // Set docRouter.rulesArray.rule
            collectionJobRule = docRouter.rulesArray.getNewCollectionJobRule();
            
            collectionJobRule.hostAlias = columns[0];
            collectionJobRule.collAlias = columns[1];
            // Rule text depends on the router name: MimeType, KeyBased and Profile read parameter
            // "rule" plus the entry's position (rule0, rule1, and so on), Mirror uses "*", and
            // RoundRobin and SingleCollection use "". An unknown name leaves the rule as
            // getNewCollectionJobRule created it.
            if ("MimeType".equals(routerTypeStr) ||
                "KeyBased".equals(routerTypeStr) ||
                "Profile".equals(routerTypeStr))
            {
                collectionJobRule.rule = getParameter("rule" + i, "");
            }
            else if ("Mirror".equals(routerTypeStr))
            { 
                collectionJobRule.rule = "*";
            }
            else if ("SingleCollection".equals(routerTypeStr) ||
                "RoundRobin".equals(routerTypeStr))
            {
                collectionJobRule.rule = "";
            }

            docRouter.rulesArray.addCollectionJobRule(collectionJobRule);
        } // for
    }


    /**
     * Fills the schedule from form fields. interval starts at 1, and year, month and day are
     * changed only when SchedDate splits on "-" into at least three parts.
     */
    private void setScheduling(Schedule jobsched)
    {
        String[] sDate;
        jobsched.interval = 1;

        // date is expected as year-month-day
        sDate = VString.split(getParameter("SchedDate", ""), "-");
        // A date with only two parts leaves year, month and day as they were, and each part that
        // is not a number becomes 0 through checkShort.
        if (sDate != null && sDate.length >= 3)
        {
            jobsched.year = HtmlFormHelper.checkShort(sDate[0], (short)0);
            jobsched.month = HtmlFormHelper.checkShort(sDate[1], (short)0);
            jobsched.day = HtmlFormHelper.checkShort(sDate[2], (short)0);
        }

        jobsched.frequency =
            getParameter("Frequency", (short)0);

        // weekday is always cleared, so no weekday reaches the server from this form.
        jobsched.weekday = null;

        // SchedInterval is read only when Frequency is 7; any other frequency keeps the interval
        // at 1.
        if (jobsched.frequency == 7)
            jobsched.interval =
                getParameter("SchedInterval", 1);
        
        jobsched.hour = 
            getParameter("SchedHour", (short)0);

        jobsched.minute = 
            getParameter("SchedMinute", (short)0);

        // A checked Schedule box gives schedmode 0, and an unchecked or missing one gives 1.
        if (getParameter("Schedule", false))
            jobsched.schedmode = 0;
        else
            jobsched.schedmode = 1;

    }

    /**
     * Splits a single stored string on the delimiter; a missing key passes the default "" to
     * VString.split.
     */
    private String[] getParameterValues(String key, String delimiter)
    {
        return VString.split(getParameter(key, ""), delimiter);
    }

    /**
     * Casts the stored value to String[], so the key must have been stored with setArrayParameter;
     * a missing key returns defValue as given.
     */
    private String[] getParameter(String key, String[] defValue)
    {
        if ((null != m_parameterHash) &&
            (null != m_parameterHash.get(key)))
        {
            return (String[])m_parameterHash.get(key);
        }
        else
        {
            return defValue;
        }
    }

    /**
     * The key must have been stored with setParameter, because the stored value is cast to String.
     */
    private String getParameter(String key, String defValue)
    {
        if ((null != m_parameterHash) &&
            (null != m_parameterHash.get(key)))
        {
            return (String)m_parameterHash.get(key);
        }
        else
        {
            return defValue;
        }
    }

    /**
     * A present but non-numeric value falls back to defValue through checkInt, just as a missing
     * key does.
     */
    private int getParameter(String key, int defValue)
    {
        if ((null != m_parameterHash) &&
            (null != m_parameterHash.get(key)))
        {
            return HtmlFormHelper.checkInt((String)m_parameterHash.get(key), defValue);
        }
        else
        {
            return defValue;
        }
    }

    /**
     * Same as the int overload but parsed with checkShort, so callers pass a short literal or a
     * cast to select it.
     */
    private short getParameter(String key, short defValue)
    {
        if ((null != m_parameterHash) &&
            (null != m_parameterHash.get(key)))
        {
            return HtmlFormHelper.checkShort((String)m_parameterHash.get(key), defValue);
        }
        else
        {
            return defValue;
        }
    }


    /**
     * defValue is used only when the key is absent. A present key, even one holding "", is decided
     * by getCheckbox alone.
     */
    private boolean getParameter(String key, boolean defValue)
    {
        if ((null != m_parameterHash) &&
            (null != m_parameterHash.get(key)))
        {
            return HtmlFormHelper.getCheckbox(
                (String)m_parameterHash.get(key));
        }
        else
        {
            return defValue;
        }
    }

    /**
     * Shared by every setter and reader in this class. It holds String and String[] values side by
     * side, and it stays null until the first setParameter or setArrayParameter call.
     */
    private Hashtable m_parameterHash = null;
}
