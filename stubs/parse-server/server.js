// The app's local backend (a stand-in for its hosted one): the real parse-server on PostgreSQL, with
// the app's cloud functions (cloud/main.js), its classes and their permissions, and files kept on disk.
// Started by ../backend.sh, which passes the settings in the environment.
const path = require('path');
const { ParseServer, FileSystemAdapter } = require('parse-server');
const schema = require('./schema');

const port = Number(process.env.PARSE_PORT || 1337);
const serverURL = `http://127.0.0.1:${port}/parse`;

ParseServer.startApp({
  appId: process.env.PARSE_APP_ID,
  clientKey: process.env.PARSE_CLIENT_KEY,
  masterKey: process.env.PARSE_MASTER_KEY,
  databaseURI: process.env.PARSE_DATABASE_URI,
  cloud: path.join(__dirname, 'cloud', 'main.js'),
  serverURL,
  publicServerURL: serverURL,
  port,
  host: '127.0.0.1',
  mountPath: '/parse',
  filesAdapter: new FileSystemAdapter(),
  // registration uploads its attachments before any login
  fileUpload: { enableForPublic: true, enableForAnonymousUser: true, enableForAuthenticatedUser: true },
  allowClientClassCreation: false,
  schema: { definitions: schema },
  logLevel: 'warn',
});
